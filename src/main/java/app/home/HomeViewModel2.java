package app.home;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.community.TranslationsRepository;
import app.main.FileHelper;
import app.main.Uniqizer;
import app.model.SyncItem;
import app.sync.UploadManager;
import base.BaseViewModel;
import core.SessionProvider;
import database.AttachmentDaoWrapper;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Base of the view models of screens that attach files before sending (comments, new posts):
 * the attachments picked but not sent yet, uploaded as soon as they are picked and cleaned up
 * when they are removed or the screen is left.
 */
public abstract class HomeViewModel2 extends BaseViewModel implements CoroutineScope {

    public final Uniqizer uniqizer;

    /** Uploads the picked attachments; a screen without one keeps them until its message is sent. */
    public final UploadManager attachmentUploader;

    public final AttachmentDaoWrapper attachmentCleaner;

    public final FileHelper fileHelper;

    private final CoroutineContext dispatcher;

    private final CompletableJob job = SupervisorKt.SupervisorJob((Job) null);

    /** The attachments picked and not sent yet. */
    public final MutableLiveData<ArrayList<SyncItem>> pendingAttachments = new MutableLiveData<>(new ArrayList<>());

    /** Gives the signed-in user the uploads are made for; set by the screen's view model. */
    public SessionProvider sessionProvider;

    public HomeViewModel2(Uniqizer uniqizer, UploadManager attachmentUploader, AttachmentDaoWrapper attachmentCleaner,
                          CoroutineContext dispatcher, TranslationsRepository translationsRepository, FileHelper fileHelper) {
        super(translationsRepository);
        this.uniqizer = uniqizer;
        this.attachmentUploader = attachmentUploader;
        this.attachmentCleaner = attachmentCleaner;
        this.dispatcher = dispatcher;
        this.fileHelper = fileHelper;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return dispatcher.plus(job);
    }

    @Override
    protected void onCleared() {
        job.cancel(null);
    }
}
