/*
 * Gives the backend's landing page model the shorter name Response.
 */
package app.entities

typealias Response = com.quaranix.messenger.android.io.model.receive.LandingPage
