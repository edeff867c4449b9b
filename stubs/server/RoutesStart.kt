/*
 * Part of the backend stand-in (see Backend.kt): what the start of the app loads around the
 * sign-in. The tenant's settings, feature flags, capabilities, profile field groups, languages
 * and custom texts; the terms of use with each user's answer; the push installations of the
 * devices; the magic link; and the single sign-on page, which signs a user of the data file in
 * and sends the browser back to the app with a code.
 */
package standin

import org.json.JSONArray
import org.json.JSONObject

/** Where the sign-on page sends the browser back to the app. */
const val SSO_CALLBACK = "engage://sso/callback"

/** The user's answer to the terms of use: "ACCEPTED", "DECLINED" or "" when not answered. */
fun Store.termsAcceptance(userId: String): String =
    list("termsAcceptances").firstOrNull { it.optString("userId") == userId }?.optString("status").orEmpty()

private fun Store.answerTerms(userId: String, status: String, language: String?) {
    list("termsAcceptances").removeAll { it.optString("userId") == userId }
    list("termsAcceptances") += JSONObject().put("userId", userId).put("status", status).put("language", language).put("at", now())
}

fun installStartRoutes(r: Routes) {
    r.get("/web/settings") { json(JSONObject().put("settings", store.record("settings"))) }
    r.get("/web/features") { json(store.record("features")) }
    r.get("/web/capabilities") { json(JSONObject().put("preview", store.record("capabilities"))) }
    r.get("/web/users/profile/groups") { json(store.list("profileGroups")) }

    r.get("/web/languages") { json(store.list("languages")) }
    r.get("/web/translation/settings/activeLanguages") {
        val active = store.list("languages").filter { it.optBoolean("active") }.map { it.getString("language") }
        json(JSONObject().put("activeLanguages", JSONArray(active)))
    }
    // The tenant's own texts for the app, by key, in the language asked for or else the fallback.
    r.get("/web/i18n/bundles/MOBILE-TRANSLATIONS-ADAPTER/messages") {
        val texts = store.record("customTranslations")
        val language = listOfNotNull(query("language"), query("fallbackLanguage")).map { it.uppercase() }.firstOrNull { texts.has(it) }
        json(language?.let { texts.getJSONObject(it) } ?: JSONObject())
    }

    // The terms in the user's language, else in the first one that has them.
    r.get("/web/terms/suitable") {
        val terms = store.list("terms")
        val language = user!!.optString("language")
        val suitable = terms.firstOrNull { it.optString("language").equals(language, true) } ?: terms.firstOrNull()
        if (suitable == null) error(404, "NOT_FOUND") else json(suitable)
    }
    r.put("/web/users/{userId}/terms/accept") {
        if (param("userId") != userId) return@put error(403, "FORBIDDEN")
        store.answerTerms(userId, "ACCEPTED", query("language"))
        empty()
    }
    r.put("/web/users/{userId}/terms/decline") {
        if (param("userId") != userId) return@put error(403, "FORBIDDEN")
        store.answerTerms(userId, "DECLINED", query("language"))
        empty()
    }

    // A device registers its push token for the user; a token registered again moves over.
    r.post("/web/users/{userId}/pushappinstallations") {
        if (param("userId") != userId) return@post error(403, "FORBIDDEN")
        val request = json()
        val installations = store.list("pushInstallations")
        installations.removeAll { it.optString("token") == request.optString("token") }
        val installation = JSONObject(request.toString()).put("id", store.newId()).put("userId", userId)
        installations += installation
        json(installation, 201)
    }

    // A short-lived token that signs the user in on the web pages the app opens.
    r.get("/web/magic-link") {
        val token = store.newId()
        store.list("magicLinks") += JSONObject().put("token", token).put("userId", userId).put("at", store.now())
        json(JSONObject().put("token", token))
    }

    // The sign-in providers the instance offers on its login page, asked before anyone signs in.
    r.get("/web/sso/providers", open = true) { json(store.list("authProviders")) }

    // The identity provider's sign-on page: with the user's name and password (as the page's form
    // sends them) it redirects to the app with a code that /api/oauth/token trades for tokens;
    // without them it shows the form. A wrong password redirects with the provider's refusal.
    r.get("/web/sso/login/{slug}", open = true) {
        val provider = store.find("authProviders", param("slug")) ?: return@get error(404, "NOT_FOUND")
        val login = query("username") ?: return@get ssoPage(provider)
        val user = store.userByLogin(login)
        val target = if (user == null || user.optString("password") != query("password")) {
            "$SSO_CALLBACK?success=false&errorCode=SSO_LOGIN_DENIED"
        } else {
            val code = store.newId()
            store.authCodes[code] = user.getString("id")
            "$SSO_CALLBACK?success=true&authorization_code=$code"
        }
        empty(302).setHeader("Location", target)
    }

    // The instance's own web login page, which the in-app web login shows.
    r.get("/", open = true) { loginPage() }
}

private fun Exchange.ssoPage(provider: JSONObject) = empty().setHeader("Content-Type", "text/html").setBody(
    "<html><body><h1>${provider.optString("name")}</h1><form method=\"get\">" +
        "<input name=\"username\"><input name=\"password\" type=\"password\"><button>Sign in</button></form></body></html>"
)

private fun Exchange.loginPage() = empty().setHeader("Content-Type", "text/html").setBody(
    "<html><body><h1>Sign in</h1><form method=\"post\" action=\"/web/auth/login\">" +
        "<input name=\"username\"><input name=\"password\" type=\"password\"><button>Sign in</button></form></body></html>"
)
