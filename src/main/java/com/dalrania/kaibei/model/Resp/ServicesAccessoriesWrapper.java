/*
 * Pairs one accessories-bag entry with one maintenance-service page entry in a single mutable
 * holder, so both travel together; the two fields are independent and each stays null until its
 * setter runs.
 */
package com.dalrania.kaibei.model.Resp;

import com.dalrania.kaibei.model.Resp.services.AllMaintenanceServices;

public class ServicesAccessoriesWrapper {
    private AccessoriesBag.DataEntity accessoriesBag;
    private AllMaintenanceServices.DataEntity.PageDataEntity services;

    public AccessoriesBag.DataEntity getAccessoriesBag() {
        return accessoriesBag;
    }

    public void setAccessoriesBag(AccessoriesBag.DataEntity accessoriesBag) {
        this.accessoriesBag = accessoriesBag;
    }

    public AllMaintenanceServices.DataEntity.PageDataEntity getServices() {
        return services;
    }

    public void setServices(AllMaintenanceServices.DataEntity.PageDataEntity services) {
        this.services = services;
    }
}
