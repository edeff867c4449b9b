package security

/**
 * How strong the app lock secret must be: LOW a 4-digit passcode, MEDIUM a 6-digit passcode, HIGH
 * a free-text password.
 */
enum class PasswordComplexity {
    LOW,
    MEDIUM,
    HIGH,
}
