package app.community

import android.content.res.Resources
import app.json.SessionStore

/**
 * The translations the screens are built with.
 */
class TranslationsRepositoryImpl(resources: Resources, sessionStore: SessionStore) :
    TranslationsRepository(resources, sessionStore)
