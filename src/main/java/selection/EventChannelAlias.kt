package selection

typealias EventChannel<T> = util.EventChannel<T>
