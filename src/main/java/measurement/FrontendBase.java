/*
 * Gives frontend parts the runtime's app identity and service client, each checked by the runtime
 * to be created and started.
 */
package measurement;

public abstract class FrontendBase extends Component {
    protected FrontendBase(MeasurementRuntime runtime) {
        super(runtime);
    }

    public AppIdentity getAppIdentity() {
        return runtime.getAppIdentity();
    }

    public ServiceClient getServiceClient() {
        return runtime.getServiceClient();
    }
}
