/*
 * Persists chat messages under a conversation key in a local table and reads them back. Each
 * message is flattened into one row with the fields of its App and, for picture messages, the
 * picture fields. Reading rebuilds a ChatMessage or PicChatMessage per row, chosen by the stored
 * content value. The four save and insert methods share one insert path and the two readers share
 * one query, and each database step logs and swallows IllegalStateException. updateMessageId later
 * fills in the reply id of a row found by its remote id.
 */
package com.jalriro.appexp.bo;

import com.jalriro.appexp.dao.ChatMessageXDao;
import com.jalriro.appexp.vo.App;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import unnamed.ChatMessage;
import unnamed.ChatMessageEntity;
import unnamed.LocalDatabase;
import unnamed.Logger;
import unnamed.LoginSession;
import unnamed.MessageStore;
import unnamed.PicChatMessage;
import unnamed.TextUtils;

public class ChatMessageBOImpl implements MessageStore {
    public static final String TAG = "jaf";

    @Inject public LocalDatabase daoProvider = null;
    @Inject public Logger logger = null;
    @Inject public LoginSession prefs = null;

    @Override
    public void saveMessage(ChatMessage message, String senderId) {
        insertRecord(message, senderId);
    }

    @Override
    public void saveMessages(List<ChatMessage> messages, String senderId) {
        // Each message is inserted on its own; a failed insert is logged and the loop goes on.
        for (ChatMessage message : messages) {
            insertRecord(message, senderId);
        }
    }

    @Override
    public List<ChatMessage> getMessages(String senderId) {
        return queryMessages(senderId);
    }

    @Override
    public void insertMessage(ChatMessage message, String senderId) {
        insertRecord(message, senderId);
    }

    @Override
    public void insertMessages(List<ChatMessage> messages, String senderId) {
        for (ChatMessage message : messages) {
            insertRecord(message, senderId);
        }
    }

    @Override
    public List<ChatMessage> getHistory(String senderId) {
        return queryMessages(senderId);
    }

    @Override
    public void updateMessageId(ChatMessage message) {
        try {
            ChatMessageXDao dao = daoProvider.getDaoSession().getChatMessageDao();

            // Only the first row whose remote id equals the message's request id is updated; with
            // no match nothing changes.
            List<ChatMessageEntity> chatMessageList = dao.queryBuilder().where(ChatMessageXDao.Properties.RemoteId
                            .eq(Long.valueOf(message.getRequestId()))
            ).list();

            if (chatMessageList != null && chatMessageList.size() > 0) {
                ChatMessageEntity entity = chatMessageList.get(0);
                // Example: a row inserted with reply id 0 stays out of queryMessages until this
                // sets a positive chat id such as 57.
                entity.setReplyId(Long.valueOf(message.getChatId()));
                dao.update(entity);
            }

        } catch (IllegalStateException e) {
            logger.logError(TAG, "IllegalStateException", e);
        }
    }

    private void insertRecord(ChatMessage message, String senderId) {
        ChatMessageEntity messageEntity = new ChatMessageEntity();
        fillEntity(message, messageEntity, senderId);

        try {
            daoProvider.getDaoSession().getChatMessageDao().insert(messageEntity);
        } catch (IllegalStateException e) {
            logger.logError(TAG, "IllegalStateException", e);
        }
    }

    private void fillEntity(ChatMessage message,
                            ChatMessageEntity chatMessage, String senderId) {
        // The ChatId column holds the senderId key that queryMessages filters on, while the
        // message's own chat id goes to ReplyId.
        chatMessage.setChatId(senderId);
        chatMessage.setSenderName(message.getSender());
        chatMessage.setTimestamp(message.getDate());
        // Columns and getters do not pair by name (the type goes into Content, the subject into
        // MessageType); fillMessage reads back the same pairs, so both methods must change
        // together.
        chatMessage.setContent(message.getType());
        chatMessage.setMessageType(message.getSubject());
        chatMessage.setRemoteId(Long.valueOf(message.getRequestId()));
        chatMessage.setReplyId(Long.valueOf(message.getChatId()));
        chatMessage.setExtra(message.getTrackId());

        // getApp() is dereferenced for each field, so the message must carry an App.
        chatMessage.setAppIdentifier(message.getApp().getAppIdentifier());
        chatMessage.setAppSystem(message.getApp().getSystem());
        chatMessage.setTrackId(message.getApp().getTrackId());
        chatMessage.setAppTrackId(message.getApp().getAppTrackId());
        chatMessage.setUrl(message.getApp().getUrl());
        chatMessage.setAppName(message.getApp().getName());
        chatMessage.setLogoUrl(message.getApp().getLogoURL());

        chatMessage.setStatusText(message.getAvatarUrl());
        chatMessage.setRead(Boolean.valueOf(message.isSelected()));
        chatMessage.setPayload(message.getPicUrl());
        chatMessage.setPayloadType(message.getThumbUrl());
        chatMessage.setLocalPath(message.getRawJson());
        chatMessage.setRemark(message.getRawCommand());

        // The cast relies on isPicture being true only for PicChatMessage instances.
        if (message.isPicture()) {
            PicChatMessage picMessage = (PicChatMessage) message;
            chatMessage.setPicUrl(picMessage.getPayload());
            chatMessage.setPicName(picMessage.getUrl());
            chatMessage.setPicWidth(Integer.valueOf(picMessage.getWidth()));
            chatMessage.setPicHeight(Integer.valueOf(picMessage.getHeight()));
        }
    }

    private void fillMessage(
            ChatMessageEntity chatMessage,
            ChatMessage message) {
        message.setSender(chatMessage.getSenderName());
        // A message counts as incoming when the stored sender equals the logged-in user id; its
        // body then becomes You, otherwise the sender name.
        message.setIncoming(isSelf(message.getSender()));
        message.setBody(message.isIncoming() ? "You" : message.getSender());
        message.setDate(chatMessage.getTimestamp());
        message.setType(chatMessage.getContent());
        message.setSubject(chatMessage.getMessageType());
        // longValue needs both stored ids to be non-null; insertRecord always sets them.
        message.setRequestId(chatMessage.getRemoteId().longValue());
        message.setChatId(chatMessage.getReplyId().longValue());
        message.setTrackId(chatMessage.getExtra());

        App app = new App();
        app.setAppIdentifier(chatMessage.getAppIdentifier());
        app.setSystem(chatMessage.getAppSystem());
        app.setTrackId(chatMessage.getTrackId());
        app.setAppTrackId(chatMessage.getAppTrackId());
        app.setUrl(chatMessage.getUrl());
        app.setName(chatMessage.getAppName());
        app.setLogoURL(chatMessage.getLogoUrl());
        message.setApp(app);

        message.setAvatarUrl(chatMessage.getStatusText());
        message.setSelected(chatMessage.isRead().booleanValue());
        message.setPicUrl(chatMessage.getPayload());
        message.setThumbUrl(chatMessage.getPayloadType());
        // The raw json and raw command stored in LocalPath and Remark go back through isChatType
        // and parseCommand rather than plain setters.
        message.isChatType(chatMessage.getLocalPath());
        message.parseCommand(chatMessage.getRemark());

        if (message.isPicture()) {
            PicChatMessage picMessage = (PicChatMessage) message;
            picMessage.setPayload(chatMessage.getPicUrl());
            picMessage.setUrl(chatMessage.getPicName());
            picMessage.setWidth(chatMessage.getPicWidth().intValue());
            picMessage.setHeight(chatMessage.getPicHeight().intValue());
        }

    }

    private List<ChatMessage> queryMessages(String senderId) {
        final List<ChatMessage> messages = new ArrayList<ChatMessage>();

        try {
            ChatMessageXDao dao = daoProvider.getDaoSession().getChatMessageDao();

            // Returns rows with this conversation key and a reply id above 0, in ascending reply
            // id order; reply ids 0, 12 and 5 come back as 5, then 12.
            List<ChatMessageEntity> chatMessageList = dao.queryBuilder().where(
                    ChatMessageXDao.Properties.ChatId.eq(senderId),
                    ChatMessageXDao.Properties.ReplyId.gt(Integer.valueOf(0))
            )
                    .orderAsc(ChatMessageXDao.Properties.ReplyId).list();

            for (ChatMessageEntity chatMessage : chatMessageList) {
                // Content ChatPic or AppchatPic selects PicChatMessage; any other value gives a
                // plain ChatMessage.
                ChatMessage message = isPicType(chatMessage.getContent())
                        ? new PicChatMessage() : new ChatMessage();
                fillMessage(chatMessage, message);
                messages.add(message);
            }
        } catch (IllegalStateException e) {
            logger.logError(TAG, "IllegalStateException", e);
        }

        // On failure, the messages built so far are returned.
        return messages;
    }

    private boolean isPicType(String type) {
        return type.equals("ChatPic") || type.equals("AppchatPic");
    }

    private boolean isSelf(String senderId) {
        String userId = prefs.getUserId();
        // A blank user id gives false without comparing.
        return TextUtils.isNotBlank(userId)
                ? senderId.equals(userId) : false;
    }
}
