/* Stand-in for Play Core's inlined complete-update request and the connector's wrapper around it (Play Core
 * inlined), shaped as ClickDispatcher builds them. */
package appupdate;

import connection.ServiceConnector;
import tasks.TaskSource;

public final class UpdateTask extends UpdateRequestTask {

    public UpdateTask(UpdateService service, TaskSource source, TaskSource unused, String packageName, int kind) {
        super(service, source, packageName, unused);
    }

    public UpdateTask(ServiceConnector connector, TaskSource source, TaskSource unused, UpdateTask request, int kind) {
        super(connector, source, unused, request, kind);
    }

    @Override
    protected void perform(UpdateService service, String packageName, TaskSource source) {
        service.completeUpdate(packageName, source);
    }
}
