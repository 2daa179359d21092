/*
 * Request body for a chat message; Gson writes its single field as {"message": ...}.
 */
package flipboard.service;

public final class HipChatMessage {
    final String message;

    public HipChatMessage(String message) {
        this.message = message;
    }
}
