/*
 * Serializable record of one game: its id, opening, duration in milliseconds, result, how it
 * ended, notes, when it was played and the game text. Every field starts null or zero, and the
 * notes can be set but not read here.
 */
package unnamed;

import java.io.Serializable;
import java.util.Date;

public class GameStats implements Serializable {

	private String id = null;
	private String opening = null;
	/**
	 * A plain long, so an unset duration reads 0 rather than null.
	 */
	private long durationMs = 0;
    private String result = null;
    private String termination = null;
    private String notes = null;
    /**
     * The getter hands back the stored Date object itself, so changing that object changes this
     * record.
     */
    private Date playedAt = null;
	private String pgn = null;

	public GameStats() {
	}

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOpening() {
        return opening;
    }

    public void setOpening(String value) {
        opening = value;
    }

    public long getDurationMs() {
        return durationMs;
    }

    public void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getTermination() {
        return termination;
    }

    public void setTermination(String termination) {
        this.termination = termination;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Date getPlayedAt() {
        return playedAt;
    }

    public void setPlayedAt(Date playedAt) {
        this.playedAt = playedAt;
    }

    public String getPgn() {
        return pgn;
    }

    public void setPgn(String pgn) {
        this.pgn = pgn;
    }

}
