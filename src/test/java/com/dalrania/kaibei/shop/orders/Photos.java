package com.dalrania.kaibei.shop.orders;

import static com.dalrania.kaibei.TestSupport.click;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.dalrania.kaibei.R;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

/** A picture for the TakePhoto stand-in and the photo rows of the forms. */
final class Photos {

    /** A 1x1 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC";

    private Photos() {
    }

    static File file(String name) throws Exception {
        File f = new File(System.getProperty("java.io.tmpdir"), "kaibei-orders-" + name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(Base64.getDecoder().decode(PNG));
        }
        return f;
    }

    /** Taps the "add" cell of a PicAdapter list and picks from the gallery in the bottom sheet. */
    static void add(RecyclerView pics) {
        RecyclerView.ViewHolder add = pics.findViewHolderForAdapterPosition(pics.getAdapter().getItemCount() - 1);
        click(add.itemView.findViewById(R.id.iv_pic));
        pickFromGallery();
    }

    /** Picks "相册" in the photo-source bottom sheet that is showing. */
    static void pickFromGallery() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rows = sheet.findViewById(R.id.rv_dialog);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 400);
        click(rows.findViewHolderForAdapterPosition(1).itemView);
    }
}
