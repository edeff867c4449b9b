package items

/**
 * Maps list rows into [ItemModel]s.
 */
interface ItemModelMapper
