package modules;

/**
 * Module of the application-level helpers (error handling, images, analytics, caches). Its
 * provider methods live in AppModule and take it only to reject null.
 */
public final class MainModule {
}
