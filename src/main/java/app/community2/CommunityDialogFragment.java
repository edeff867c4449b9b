package app.community2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.CommunityLeaveBottomsheetBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quaranix.messenger.android.io.persistence.data.Community;

/**
 * Bottom sheet that asks before leaving a community. Leave reports the community to the listener
 * and closes the sheet; cancel only closes it.
 */
public final class CommunityDialogFragment extends BottomSheetDialogFragment {
    public static final String TAG = "CommunityDialogFragment";

    public Community community;
    public CommunityActionListener listener;

    public static CommunityDialogFragment newInstance(Community community, CommunityActionListener listener) {
        CommunityDialogFragment dialog = new CommunityDialogFragment();
        dialog.community = community;
        dialog.listener = listener;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CommunityLeaveBottomsheetBinding binding = CommunityLeaveBottomsheetBinding.inflate(inflater, container, false);
        if (community != null) {
            binding.communityName.setText(community.name);
        }
        binding.leaveButton.setOnClickListener(new CommunityClickListener(this, 0));
        binding.cancelButton.setOnClickListener(new CommunityClickListener(this, 1));
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The community lives only in memory; a sheet restored without it has nothing to confirm.
        if (savedInstanceState != null && community == null) {
            dismissAllowingStateLoss();
        }
    }
}
