package S6;

import java.util.List;

// A fetch response: the eligible campaigns.
public final class j_2 {
    private final List campaigns;

    public j_2(List campaigns) {
        this.campaigns = campaigns;
    }

    public List A() {
        return campaigns;
    }
}
