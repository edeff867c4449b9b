package app.di2;

/**
 * The application's generated injector: HiltApplication casts the singleton component to it before
 * filling the application's fields.
 */
public interface SingletonEntry {
}
