package com.raltetix.rs.channel;

import com.raltetix.rs.activity.chat.model.ChatItem;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

/**
 * The session's chat: every line sent or received becomes a ChatItem. The subject replays the
 * whole session, so a chat screen opened late still shows the earlier lines; each engine binding
 * makes a new ServiceBinder and with it a new chat.
 */
public final class ChatHandler {

	private final DataChannel channel;
	private final ReplaySubject<ChatItem> items = ReplaySubject.create();

	ChatHandler(DataChannel channel) {
		this.channel = channel;
	}

	public final Observable<ChatItem> getChatObservable() {
		return this.items;
	}

	/** The user's own line, shown on the right. */
	public final void append(String text) {
		this.items.onNext(new ChatItem(ChatItem.TYPE_RIGHT, text));
	}

	/** Shows the user's line and sends it to the supporter. */
	public final void sendMessage(String text) {
		append(text);
		this.channel.sendChat(text);
	}

	/** A line from the supporter, shown on the left. */
	final void receive(String text) {
		this.items.onNext(new ChatItem(ChatItem.TYPE_LEFT, text));
	}
}
