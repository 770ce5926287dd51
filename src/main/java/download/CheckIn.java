package download;

/** The check-in kinds that CheckInManager's native methods are asked about. */
public class CheckIn {

    public enum CheckInType {
    }
}
