package models

/** One chat line: type is the sender code, 1 for the user and 2 for the other side. */
data class ChatItem(val type: Int, val text: String)
