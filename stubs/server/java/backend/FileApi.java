package backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Files the server hands out: uploads (home/imageFileUpload -> files/..), placeholder pictures for
 * the seed's img/.. paths, the update package (download/..) and the installment page.
 */
final class FileApi {

    private final State st;

    FileApi(State st) {
        this.st = st;
    }

    void register(Router r) {
        r.post("home/imageFileUpload", this::upload);
        r.getUnder("files", this::file);
        r.getUnder("img", this::placeholder);
        r.getUnder("download", this::download);
        r.get("pay/installment", this::installmentPage);
    }

    /** UpLoadFileBean.DataBean: domain + url is the address of the stored file. */
    private Reply upload(Req req) {
        if (req.files.isEmpty()) return Reply.fail(300, "请选择图片");
        Req.Part p = req.files.get(0);
        String ext = p.fileName.contains(".") ? p.fileName.substring(p.fileName.lastIndexOf('.')) : ".jpg";
        String name = "up" + st.id() + ext;
        st.files.put(name, p.data);
        st.fileTypes.put(name, p.contentType);
        return Reply.ok("上传成功", Json.map("domain", st.url, "url", "files/" + name, "name", p.fileName, "size", p.data.length));
    }

    private Reply file(Req req) {
        String name = req.path.substring("files/".length());
        byte[] data = st.files.get(name);
        if (data == null) return Reply.notFound(req.path);
        return Reply.bytes(st.fileTypes.getOrDefault(name, "application/octet-stream"), data);
    }

    /** A plain one-colour PNG; the colour follows the name, so each picture looks the same every time. */
    private Reply placeholder(Req req) {
        int rgb = req.path.hashCode() & 0x7f7f7f | 0x404040;
        return Reply.bytes("image/png", png(64, 64, rgb));
    }

    static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    raw.write(rgb >> 16 & 0xff);
                    raw.write(rgb >> 8 & 0xff);
                    raw.write(rgb & 0xff);
                }
            }
            Deflater d = new Deflater();
            d.setInput(raw.toByteArray());
            d.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            while (!d.finished()) z.write(buf, 0, d.deflate(buf));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(out);
            o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream ih = new DataOutputStream(ihdr);
            ih.writeInt(w);
            ih.writeInt(h);
            ih.write(new byte[]{8, 2, 0, 0, 0});
            chunk(o, "IHDR", ihdr.toByteArray());
            chunk(o, "IDAT", z.toByteArray());
            chunk(o, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream o, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        o.writeInt(data.length);
        o.write(t);
        o.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        o.writeInt((int) crc.getValue());
    }

    /** The update package: a small zip named like the version, enough for the download path. */
    private Reply download(Req req) {
        String name = req.path.substring("download/".length());
        if (!name.equals(Json.str(Json.obj(st.seed, "appVersion"), "file"))) return Reply.notFound(req.path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                Map<String, Object> v = Json.map("name", Json.str(Json.obj(st.seed, "appVersion"), "name"),
                        "code", Json.integer(Json.obj(st.seed, "appVersion"), "code"));
                zip.write(Reply.GSON.toJson(v).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return Reply.bytes("application/vnd.android.package-archive", out.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 分期 page: the installment provider can't be reached here, so nothing gets paid. */
    private Reply installmentPage(Req req) {
        String html = "<html><head><meta charset=\"utf-8\"><title>分期支付</title></head><body>"
                + "<h3>分期支付</h3><p>订单 " + Json.escape(req.str("orderId", "")) + " 分 " + Json.escape(req.str("txnTerms", "")) + " 期</p>"
                + "<p>分期服务暂不可用,订单未支付。</p></body></html>";
        return Reply.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
