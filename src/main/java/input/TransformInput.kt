package input

/**
 * What a transformation of a comments list gets: the position it starts at and the items it
 * covers.
 */
class TransformInput(val position: Int, val count: Int)
