/*
 * Stores and reads ChatMessage lists keyed by a devId string, singly or in batches, and updates a
 * stored message's id.
 */
package unnamed;

import java.util.List;

public interface MessageStore {
    void saveMessages(List<ChatMessage> messages, String devId);
    void saveMessage(ChatMessage message, String devId);
    List<ChatMessage> getMessages(String devId);
    void insertMessage(ChatMessage message, String devId);
    void insertMessages(List<ChatMessage> messages, String devId);
    List<ChatMessage> getHistory(String devId);
    void updateMessageId(ChatMessage message);
}
