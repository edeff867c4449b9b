/*
 * Builds two lookup tables that turn enum ordinals into the case numbers used by the switches in
 * OnBoardingActivityHandler, one for OnboardingStep and one for OnboardingScreen. Each table has
 * one slot per enum constant. A slot that is never assigned stays 0, which matches no listed case
 * and so reaches the switch default.
 */
package onboarding;

/**
 * Maps enum ordinals to the case numbers used by the onboarding switches.
 */
public abstract class EnumSwitchMaps {

    public static final int[] $SwitchMap$onboarding$OnboardingStep;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // OnboardingStep ordinals 1 to 5 keep their own number, so PRIVACY_POLICY at ordinal 2
        // selects case 2. NONE at ordinal 0 gets 6, and the handler ignores 6.
        int[] stepMapping = new int[OnboardingStep.values().length];
        try {
            stepMapping[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            stepMapping[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            stepMapping[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            stepMapping[4] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            stepMapping[5] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            stepMapping[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$onboarding$OnboardingStep = stepMapping;

        // Screen ordinals are not mapped in order: ordinal 4 selects case 4, ordinal 6 selects
        // case 5, ordinal 3 selects case 6 and ordinal 5 selects case 7. Adding or reordering
        // OnboardingScreen constants therefore requires this table to be updated.
        int[] screenMapping = new int[OnboardingScreen.values().length];
        try {
            screenMapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            screenMapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            screenMapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            screenMapping[4] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            screenMapping[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            screenMapping[3] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            screenMapping[5] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$2 = screenMapping;

    }

}
