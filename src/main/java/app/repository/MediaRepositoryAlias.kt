/*
 * Lets code in app.repository name the community media repository MediaRepository.
 */
package app.repository

typealias MediaRepository = app.community.MediaRepository
