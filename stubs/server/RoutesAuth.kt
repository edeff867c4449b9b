/*
 * Part of the backend stand-in (see Backend.kt): the backend version, the CSRF token, sign-in
 * with name and password (a session cookie) or with a sign-on code (a token pair), the token
 * refresh, sign-out and the password change. Every other route asks for a token handed out here.
 */
package standin

import org.json.JSONObject

fun installAuthRoutes(r: Routes) {
    // A client type the backend no longer serves is told to update (426).
    r.get("/web/version", open = true) {
        val retired = store.record("version").optJSONArray("retiredClients")
        val client = header("X-Client-Type")
        if (retired != null && (0 until retired.length()).any { retired.getString(it) == client }) {
            error(426, "UPGRADE_REQUIRED", "This app version is no longer supported")
        } else {
            json(store.record("version"))
        }
    }
    r.get("/api/version", open = true) { json(store.record("version")) }

    r.get("/web/csrf", open = true) {
        val token = store.newId()
        json(JSONObject().put("token", token)).setHeader("X-CSRF-TOKEN", token)
    }

    r.post("/web/auth/login", open = true) {
        val form = form()
        val user = store.userByLogin(form["username"].orEmpty())
        if (user == null || user.optString("password") != form["password"]) {
            error(401, "INVALID_CREDENTIALS", "Wrong user name or password")
        } else {
            val (session, _) = store.issueTokens(user.getString("id"))
            empty().addHeader("Set-Cookie", "SESSION=$session; Path=/; Secure; HttpOnly")
        }
    }

    r.post("/web/auth/logout") {
        store.accessTokens.remove(token)
        empty()
    }

    r.post("/api/oauth/token", open = true) {
        val form = form()
        val userId = when (form["grant_type"]) {
            "refresh_token" -> store.refreshTokens.remove(form["refresh_token"])
            "authorization_code" -> store.authCodes.remove(form["code"])
            else -> null
        }
        if (userId == null) {
            json(JSONObject().put("error", "invalid_grant"), 400)
        } else {
            val (access, refresh) = store.issueTokens(userId)
            json(JSONObject().put("access_token", access).put("refresh_token", refresh).put("token_type", "bearer"))
        }
    }

    r.delete("/api/oauth/revoke_token") {
        store.revoke(userId)
        empty()
    }

    r.get("/web/users/me") { json(store.publicUser(user!!).put("termsAcceptance", store.termsAcceptance(userId))) }

    r.put("/web/users/me/password") {
        val request = json()
        if (user!!.optString("password") != request.optString("oldPassword")) {
            error(400, "WRONG_PASSWORD", "The current password is wrong")
        } else {
            user!!.put("password", request.getString("newPassword")).put("temporaryPassword", false)
            empty()
        }
    }
}
