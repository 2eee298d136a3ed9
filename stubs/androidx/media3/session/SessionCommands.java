// Stand-in for media3-session's SessionCommands: the set of session commands a controller may send.
package androidx.media3.session;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps only integer command codes in insertion order; media3's class holds SessionCommand
 * objects, so this builder has no way to add custom actions.
 */
public final class SessionCommands {
    public final Set<Integer> commandCodes;

    private SessionCommands(Set<Integer> commandCodes) {
        this.commandCodes = Collections.unmodifiableSet(commandCodes);
    }

    public static final class Builder {
        private final Set<Integer> codes = new LinkedHashSet<>();

        public Builder addAllSessionCommands() {
            codes.add(SessionCommand.COMMAND_CODE_SESSION_SET_RATING);
            return this;
        }

        public Builder addAllLibraryCommands() {
            for (int code = SessionCommand.COMMAND_CODE_LIBRARY_GET_LIBRARY_ROOT;
                    code <= SessionCommand.COMMAND_CODE_LIBRARY_GET_SEARCH_RESULT; code++) {
                codes.add(code);
            }
            return this;
        }

        public SessionCommands build() {
            return new SessionCommands(new LinkedHashSet<>(codes));
        }
    }
}
