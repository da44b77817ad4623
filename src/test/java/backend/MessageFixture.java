package backend;

/** Test fixture: the message the server sends a user when one of his orders is paid. */
public final class MessageFixture {

    private MessageFixture() {
    }

    public static void orderPaid(String token, String orderId, String content) {
        State st = BackendServer.start().state();
        synchronized (st) {
            st.message(st.userByToken(token), "3", "订单支付成功", content, "", orderId);
        }
    }
}
