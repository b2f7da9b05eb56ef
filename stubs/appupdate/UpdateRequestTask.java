/* Stand-in for Play Core's inlined update info request and the connector's wrapper around it (Play Core
 * inlined): the wrapper runs the request once the service is there; the request asks the service. The int is
 * the kind of the merged task. */
package appupdate;

import inject.ServiceConnector;
import tasks.TaskSource;

public class UpdateRequestTask implements Runnable {
    public final UpdateService service;
    public final TaskSource source;
    public final String packageName;
    public final UpdateRequestTask request;

    public UpdateRequestTask(UpdateService service, TaskSource source, String packageName, TaskSource unused) {
        this.service = service;
        this.source = source;
        this.packageName = packageName;
        this.request = null;
    }

    public UpdateRequestTask(ServiceConnector connector, TaskSource source, TaskSource unused,
                             UpdateRequestTask request, int kind) {
        this.service = null;
        this.source = source;
        this.packageName = null;
        this.request = request;
    }

    @Override
    public void run() {
        if (request != null) {
            request.run();
        } else {
            perform(service, packageName, source);
        }
    }

    protected void perform(UpdateService service, String packageName, TaskSource source) {
        service.requestUpdateInfo(packageName, source);
    }
}
