package security

/**
 * The rules an app lock password must meet, by the complexity the instance requires: at least
 * six characters; "medium" adds a digit and a letter, "high" also a special character.
 */
class PasswordPolicy {

    fun isValid(password: String, complexity: String?): Boolean {
        if (password.length < MIN_LENGTH) return false
        val hasDigit = password.any { it.isDigit() }
        val hasLetter = password.any { it.isLetter() }
        val hasSpecial = password.any { !it.isLetterOrDigit() }
        return when (complexity?.lowercase()) {
            "high" -> hasDigit && hasLetter && hasSpecial
            "medium" -> hasDigit && hasLetter
            else -> true
        }
    }

    companion object {
        const val MIN_LENGTH = 6
    }
}
