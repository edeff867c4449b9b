/*
 * Deletes a chat message by passing both ids straight to the repository's API.
 */
package app.content

suspend fun ChannelRepository.deleteChatMessage(uuid: String, messageId: String) = api.deleteChatMessage(uuid, messageId)
