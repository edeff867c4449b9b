package storage

/**
 * Module of the storage bindings of the other form of the singleton component (di), which stays
 * outside the build.
 */
class DataModule
