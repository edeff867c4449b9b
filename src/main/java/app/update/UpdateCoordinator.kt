package app.update

/**
 * The application's update coordinator, created with the application component and kept by the
 * application for the life of the process.
 */
class UpdateCoordinator
