package media

import app.feeds.ResultCallback

/**
 * An image or file of a post was tapped: it is opened from the address handed to onResult, of the given type
 * where known.
 */
interface OnClickOpenImageListener : ResultCallback
