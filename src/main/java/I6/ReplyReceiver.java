package I6;

// A receiver of replies from the Dart side.
public interface ReplyReceiver {
}
