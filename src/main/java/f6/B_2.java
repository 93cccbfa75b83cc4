package f6;

public enum B_2 {
    Initial
}
