package S6;

import java.util.List;

// A fetch response: the eligible campaigns.
public final class FetchResponse {
    private final List campaigns;

    public FetchResponse(List campaigns) {
        this.campaigns = campaigns;
    }

    /**
     * Returns the list held, not a copy.
     */
    public List campaigns() {
        return campaigns;
    }
}
