/*
 * Serializable description of a tournament: title, description, location, start and end rounds,
 * time control, and finished and archived flags. Every string field starts null.
 */
package unnamed;

import java.io.Serializable;

public class TournamentEntry implements Serializable {

    private String title;
    private String description;
    private String location;
    /**
     * The rounds are Integer and can only be set here, so a round that was never set stays null
     * rather than zero.
     */
    private Integer startRound;
    private Integer endRound;
    private String timeControl;
    /**
     * Both flags start false.
     */
    private boolean finished;
    private boolean archived;


    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public String getLocation() {
        return location;
    }
    public void setLocation(String location) {
        this.location = location;
    }
    public void setStartRound(Integer startRound) {
        this.startRound = startRound;
    }
    public void setEndRound(Integer endRound) {
        this.endRound = endRound;
    }
    public String getTimeControl() {
        return timeControl;
    }
    public void setTimeControl(String timeControl) {
        this.timeControl = timeControl;
    }
    public boolean isFinished() {
        return finished;
    }
    public void setFinished(boolean finished) {
        this.finished = finished;
    }
    public boolean isArchived() {
        return archived;
    }
    public void setArchived(boolean archived) {
        this.archived = archived;
    }

}
