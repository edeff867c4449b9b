package app.home;

import app.errors.EventData;

public abstract class HomeMaintenanceSwitchMap {
    public static final int[] $SwitchMap$app$errors$ErrorType;

    static {
        // Every other entry stays 0, so only SOMETHING_WENT_WRONG leads to the maintenance status
        // request.
        int[] mapping = new int[EventData.values().length];
        try {
            mapping[EventData.SOMETHING_WENT_WRONG.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$errors$ErrorType = mapping;
    }
}
