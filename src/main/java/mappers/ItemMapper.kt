package mappers

/**
 * Maps the rows of a list into the models its screen shows.
 */
interface ItemMapper
