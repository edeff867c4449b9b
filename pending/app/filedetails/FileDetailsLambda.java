/*
 * Kotlin function object with two behaviours chosen by classId, each turning its input into
 * LiveData for the file details screen. Code 0 maps a FileKey to LiveData of the repository's file
 * details. Any other code maps a loaded details Resource to LiveData of that file's like count,
 * read from Room or set to a zero default when no details are loaded.
 */
package app.filedetails;

import androidx.lifecycle.MutableLiveData;

import app.data.FileDetailsRepository;
import app.community.Resource;
import app.ui.util.FileDetailsDao;
import app.ui.util.FileDetailsQueryCallable;
import app.ui.util.TextAppUtils;

import com.quaranix.messenger.android.feature.fileDetails.FileDetailsViewModel;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.persistence.data.FileDetails;

import java.util.TreeMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.room.CoroutinesRoom;

import androidx.room.RoomSQLiteQuery;

public final class FileDetailsLambda extends Lambda implements Function1 {
    /**
     * 0 selects the FileKey branch; every other value selects the like-count branch.
     */
    public final /* synthetic */ int classId;
    public final /* synthetic */ FileDetailsViewModel $viewModel;

    public /* synthetic */ FileDetailsLambda(FileDetailsViewModel fileDetailsViewModel, int i) {
        super(1);
        this.classId = i;
        this.$viewModel = fileDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.lifecycle.LiveData liveData = null;
        switch (this.classId) {
            case 0:
                FileKey it = (FileKey) obj;
                FileDetailsViewModel this$0 = this.$viewModel;
                String str = it.id;
                // Both id and senderId must be non-null, otherwise null is returned instead of
                // LiveData. The repository receives senderId first and id second.
                if (str != null) {
                    String str2 = it.senderId;
                    if (str2 != null) {
                        liveData = TextAppUtils.flowToLiveData(this$0.fileDetailsRepository.getFileDetails(str2, str), null, 3);
                    }
                }
                return liveData;
            default:
                Resource it2 = (Resource) obj;
                FileDetailsViewModel this$02 = this.$viewModel;
                Intrinsics.checkNotNullParameter(it2, "it");
                FileDetails details = (FileDetails) it2.getData();
                MutableLiveData likeCount;
                if (details != null) {
                    FileDetailsRepository repository = this$02.fileDetailsRepository;
                    String id = details.getId();
                    FileDetailsDao fileDetailsDao = repository.fileDetailsDao;
                    TreeMap queryPool = RoomSQLiteQuery.queryPool;
                    // Room query for the like count of the file with the given id
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT likeCountResponse FROM file_details WHERE id = ?", 1);
                    // Binding null makes the condition id = NULL, which SQL never treats as true,
                    // so the query yields no row.
                    if (id == null) {
                        query.bindNull(1);
                    } else {
                        query.bindString(1, id);
                    }
                    String[] tables = {"file_details"};
                    FileDetailsQueryCallable callable = new FileDetailsQueryCallable(fileDetailsDao, query, 2);
                    // The Room flow queries again whenever the file_details table changes, so
                    // observers get new like counts without another call.
                    likeCount = TextAppUtils.flowToLiveData(CoroutinesRoom.createFlow(fileDetailsDao.database, false, tables, callable), null, 3);
                } else {
                    // Without details the result is LiveData already holding a zero like count, so
                    // observers still receive a value.
                    likeCount = new MutableLiveData();
                    likeCount.setValue(new LikeCountResponse(0, false, 3, null));
                }
                return likeCount;
        }
    }
}
