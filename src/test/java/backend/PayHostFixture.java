package backend;

/** Test fixture: the maintenance pay host reports this order paid (nothing else ever sets it). */
public final class PayHostFixture {

    private PayHostFixture() {
    }

    public static void paid(String orderNo) {
        MaintState m = BackendServer.start().maint();
        synchronized (m.st) {
            m.payHostPaid.add(orderNo);
        }
    }
}
