package services;

/**
 * Module of the platform services the graph hands out (the process-wide web storage). The
 * singleton component keeps it as its web storage module.
 */
public final class ServiceModule {
}
