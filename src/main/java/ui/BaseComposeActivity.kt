package ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the screens whose content is drawn with Compose (setContent) instead of a layout.
 */
abstract class BaseComposeActivity : AppCompatActivity()
