/*
 * Models another player in a buddy list. Its identity comes from a nested profile's player info.
 * On top of that it tracks presence, through an online flag and a status message, plus a
 * relationship status with a direction, a score, a muted flag and the latest game message. The
 * key, title and subtitle are all the player id, and the display name falls back to the handle.
 * List order comes from priority and then from the date of the latest game. startSession and
 * endSession switch presence on and off, and startGame adds to the score while storing the new
 * message.
 */
package unnamed;

import java.io.Serializable;
import java.util.Date;

public class Opponent extends Entity implements Serializable, Comparable, ListEntry {

    private boolean outgoing = false;
    private String status = null;
    private String note = null;
    private String email = null;
    private PlayerRecord profile = null;
    private GameStats stats = null;
    private ItemRefExtra rating = null;
    private boolean online = false;
    private String statusMessage = null;
    private int score = 0;
    private Date lastSeen = null;

    private ChatMessage game = null;
    private BuddyConfigData mode = null;

    private boolean muted = false;

    public Opponent() { }

    /**
     * Builds the profile and player info here, so an object made this way can answer getKey and
     * getName; the no-argument form leaves profile null, so setProfile must come first.
     */
    public Opponent(String playerAddress, String availability, String playerName) {
        super(playerName);
        profile = new PlayerRecord();
        PlayerInfo playerInfo = new PlayerInfo();
        playerInfo.setPlayerId(playerAddress);
        profile.setPlayer(playerInfo);
        statusMessage = availability;
    }

    public Opponent(String playerAddress) {
        // Passes empty strings for the status message and name, so getName falls back to the
        // handle, which is still null.
        this(playerAddress, "", "");
    }


    @Override
    public String getName() {
        // A blank name, such as the null left by endSession, makes this read the handle from the
        // profile.
        if (TextUtils.isNotBlank(name)) {
            return name;
        }
        else {
            return getProfile().getPlayer().getHandle();
        }
    }

    @Override
    public String getExtra() {
        // Returns the player's first name, so the profile and its player must both be set.
        return profile.getPlayer().getFirstName();
    }

    @Override
    public int compareTo(Object o) {

        // Throws ClassCastException for any object that is not a ListEntry.
        return compareWith((ListEntry) o);
    }

    @Override
    public String getKey() {
        return getDisplayId();
    }

    @Override
    public String getSubtitle() {
        return getDisplayId();
    }

    @Override
    public String getTitle() {
        return getDisplayId();
    }

    public void startSession(String statusMsg, String name) {
        this.online = true;
        this.statusMessage = statusMsg;
        // Overwrites the display name, so getName shows it instead of the handle until endSession
        // clears it.
        this.name = name;
    }
    
    public void endSession() {
        this.online = false;
        this.statusMessage = null;
        this.name = null;
    }
    
    public void incrementScore() {
        addScore(1);
    }

    public void startGame(ChatMessage game) {
        // Each started game adds one to the score and replaces the message whose date decides the
        // sort order.
        incrementScore();
        this.game = game;
    }

    public void addScore(int score) {
        this.score += score;
    }

    public void setScore(int score) {
        this.score = score;
    }


    public boolean hasEmail() {
        return TextUtils.isNotBlank(email);
    }

    public boolean hasNoStatus() {
        return TextUtils.isBlank(status);
    }

    /**
     * Matches exactly and case-sensitively; a null or blank status never counts as confirmed.
     */
    public boolean isConfirmed() {
        return TextUtils.isNotBlank(status) && status.equals("confirmed");
    }

    public void confirm() {
        status = "confirmed";
    }

    public boolean isRequested() {
        return TextUtils.isNotBlank(status) && status.equals("requested");
    }

    /**
     * The outgoing flag starts false, so a request counts as incoming unless setOutgoing(true) was
     * called.
     */
    public boolean isIncomingRequest() {
        return !outgoing && isRequested();
    }

    public boolean isOutgoingRequest() {
        return outgoing && isRequested();
    }

    public boolean isRejected() {
        return TextUtils.isNotBlank(status) && status.equals("rejected");
    }

    public boolean isIncomingRejection() {
        return !outgoing && isRejected();
    }

    public boolean isOutgoingRejection() {
        return outgoing && isRejected();
    }

    public void setOutgoing(boolean value) {
        outgoing = value;
    }

    public void setStatus(String value) {
        status = value;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        email = value;
    }

    public PlayerRecord getProfile() {
        return profile;
    }

    public void setProfile(PlayerRecord profile) {
        this.profile = profile;
    }

    public void setStats(GameStats stats) {
        this.stats = stats;
    }

    public ItemRefExtra getRating() {
        return rating;
    }

    public void setRating(ItemRefExtra rating) {
        this.rating = rating;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean value) {
        this.online = value;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String value) {
        this.statusMessage = value;
    }

    public int getScore() {
        return score;
    }

    /**
     * Returns the latest game message, whose date compareWith uses to order entries.
     */
    @Override
    public ChatMessage getAddress() {
        return game;
    }

    public void setGame(ChatMessage game) {
        this.game = game;
    }

    public BuddyConfigData getMode() {
        return mode;
    }

    public void setMode(BuddyConfigData mode) {
        this.mode = mode;
    }

    public boolean isMuted() {
        return muted;
    }
    
    public void setMuted(boolean value) {
        muted = value;
    }
    
    private String getDisplayId() {
        return getProfile().getPlayer().getPlayerId();
    }

    @Override
    public int getPriority() {
        // Every opponent reports priority 0, so when two opponents are compared only their game
        // dates decide the order.
        return 0;
    }

    public int compareWith(ListEntry other) {
        int myPriority = getPriority();
        int priority = other.getPriority();
        Date myTime = game == null ? null : game.getDate();
        Date time = other.getAddress() == null ? null : other.getAddress().getDate();
        // A higher priority sorts after a lower one; for example, 2 against 0 gives 1.
        if(myPriority != priority) {
            return myPriority > priority ? 1 : -1;
        }

        // An entry without a game date sorts before one with a date, and two entries without dates
        // compare equal.
        if (myTime == null || time == null) {
            return myTime == time ? 0 : (myTime == null ? -1 : 1);
        }
        return myTime.compareTo(time);
    }

}
