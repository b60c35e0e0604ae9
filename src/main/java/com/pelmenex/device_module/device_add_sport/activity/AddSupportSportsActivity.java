/*
 * Splits the sport names into an added grid and a not-added grid, both read from one bit mask. Bit
 * n set means the nth name in the sports array is added. A tap on either grid flips that sport's
 * bit in toggle, which stores the mask, sends it to the watch when a command object exists and
 * refreshes both grids. Each adapter finds its rows by scanning the mask on every call, so the
 * mask is the only state the two lists share.
 */
package com.pelmenex.device_module.device_add_sport.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.databinding.DeviceModuleActivityAddSupportSportsBinding;
import com.pelmenex.device_module.databinding.DeviceModuleAddSportItemBinding;
import com.pelmenex.device_module.device_setting.configure.DeviceUtils;

/**
 * The sports the watch offers to record: those added and those not, a tap moving a sport to the
 * other list; kept in the watch's store and written to the watch as one bit per sport.
 */
public class AddSupportSportsActivity extends DeviceModuleBaseActivity {

    /**
     * The store key under which the mask is kept as a decimal string.
     */
    public static final String KEY_SPORTS = "com.pelmenex.Firmware_Message_Sports";
    /** Walking, running, cycling and swimming, before the user chose. */
    private static final int FIRST_SPORTS = 0x0F;

    /**
     * Sport names by index; the index is the bit number in added.
     */
    private String[] sports;
    /**
     * The bit mask of added sports; onCreate must set it before the adapters are attached, as they
     * read it.
     */
    private int added;
    private DeviceModuleActivityAddSupportSportsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeviceModuleActivityAddSupportSportsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLeftBackTo();
        setTitleText(R.string.device_module_setting_add_sport);
        sports = getResources().getStringArray(R.array.device_module_sports);
        String kept = DeviceUtils.getValue(KEY_SPORTS);
        // Without a stored value, the first four sports start as added. A stored "13" gives
        // 0b1101: sports 0, 2 and 3 are added.
        added = kept == null ? FIRST_SPORTS : Integer.parseInt(kept);
        // Both grids show four sports per row.
        binding.addTopRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        binding.unAddTopRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        binding.addTopRecycler.setAdapter(new Sports(true));
        binding.unAddTopRecycler.setAdapter(new Sports(false));
    }

    private void toggle(int sport) {
        // XOR flips only this sport's bit. Toggling sport 1 in 0x0F gives 0x0D, and toggling it
        // again gives 0x0F. The same call therefore both adds and removes.
        added ^= 1 << sport;
        DeviceUtils.saveValue(KEY_SPORTS, String.valueOf(added));
        // The mask is always kept in the store. It is written to the watch only when a command
        // object is present.
        if (BluetoothOperation.getCmd() != null) {
            BluetoothOperation.write(BluetoothOperation.getCmd().setSports(added));
        }
        // Both grids refresh because the sport leaves one list and joins the other.
        binding.addTopRecycler.getAdapter().notifyDataSetChanged();
        binding.unAddTopRecycler.getAdapter().notifyDataSetChanged();
    }

    /** The sports added (or not). */
    private class Sports extends RecyclerView.Adapter<Sports.Row> {
        /**
         * True for the added grid and false for the other; a row shows the sports whose bit
         * matches it.
         */
        private final boolean isAdded;

        Sports(boolean isAdded) {
            this.isAdded = isAdded;
        }

        class Row extends RecyclerView.ViewHolder {
            final DeviceModuleAddSportItemBinding row;

            Row(DeviceModuleAddSportItemBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        /** The sport shown at a position. */
        private int sport(int position) {
            // Counts only the sports that match this list, in index order, and returns the one
            // whose count equals position. With added = 0b1011, the added list maps position 2 to
            // sport 3 and the other list maps position 0 to sport 2. It returns -1 if the position
            // is past the end.
            for (int sport = 0, index = 0; sport < sports.length; sport++) {
                // index++ runs only when the bit test is true, because && short-circuits, so index
                // counts only matching sports.
                if (((added & 1 << sport) != 0) == isAdded && index++ == position) {
                    return sport;
                }
            }
            return -1;
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(DeviceModuleAddSportItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Row holder, int position) {
            // The position is mapped back to a sport index, because rows are a filtered view of
            // the names.
            int sport = sport(position);
            holder.row.sportName.setText(sports[sport]);
            // The listener holds the sport as it was bound; a refresh binds the rows again with
            // their new sports.
            holder.row.getRoot().setOnClickListener(v -> toggle(sport));
        }

        @Override
        public int getItemCount() {
            // Uses the same bit test as sport(position), so the count and the position mapping
            // always agree.
            int count = 0;
            for (int sport = 0; sport < sports.length; sport++) {
                if (((added & 1 << sport) != 0) == isAdded) {
                    count++;
                }
            }
            return count;
        }
    }
}
