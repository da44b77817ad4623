package com.dalrania.kaibei.shop.orders;

import static com.dalrania.kaibei.TestSupport.click;

import android.support.v7.widget.RecyclerView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;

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

    /** Taps the "add" cell of a PicAdapter list and picks "相册" (row 1) in the photo-source bottom sheet. */
    static void add(RecyclerView pics) {
        RecyclerView.ViewHolder add = pics.findViewHolderForAdapterPosition(pics.getAdapter().getItemCount() - 1);
        click(add.itemView.findViewById(R.id.iv_pic));
        TestSupport.pickSheetRow(1);
    }
}
