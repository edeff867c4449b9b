package app.home;

import app.errors.ErrorType;

public abstract class HomeMaintenanceSwitchMap {
    public static final int[] $SwitchMap$app$errors$ErrorType;

    static {
        // Every ordinal except 4 stays 0, so only that ErrorType leads to the maintenance status
        // request.
        int[] mapping = new int[ErrorType.values().length];
        try {
            mapping[4] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$errors$ErrorType = mapping;
    }
}
