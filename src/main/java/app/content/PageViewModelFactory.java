/*
 * Acts as a Paging DataSource.Factory that builds either a PageSearchDataSource or a
 * CommunityDataSource, chosen by which constructor was used. Each source it creates gets the same
 * key, item list and error view model. Each source is also posted to liveData, so observers can
 * reach the latest source after Paging asks for a new one.
 */
package app.content;

import androidx.lifecycle.MutableLiveData;
import app.community.CommunityDataSource;
import app.community.CommunityRepository;
import app.errors.ErrorViewModel;
import androidx.paging.DataSource;

import java.util.ArrayList;
import java.util.List;

public final class PageViewModelFactory extends DataSource.Factory {
    // 0 builds page search sources, 1 builds community sources
    public final int mode;
    public final String key;
    public final MutableLiveData liveData;
    /**
     * The same list reference is passed to every source this factory creates.
     */
    public final List items;
    public final ErrorViewModel errorViewModel;
    /**
     * Typed as Object because it holds either repository. create casts it according to mode, so
     * the mode and the repository type must stay paired; a mismatch fails with ClassCastException.
     */
    public final Object repository;

    public PageViewModelFactory(String key, PageRepository pageRepository, ArrayList items, ErrorViewModel errorViewModel) {
        // Each factory owns its own LiveData, which starts with no value until create first runs.
        this.liveData = new MutableLiveData();
        this.mode = 0;
        this.key = key;
        this.repository = pageRepository;
        this.items = items;
        this.errorViewModel = errorViewModel;
    }

    public PageViewModelFactory(String key, CommunityRepository communityRepository, ArrayList items, ErrorViewModel errorViewModel) {
        this.liveData = new MutableLiveData();
        this.mode = 1;
        this.key = key;
        this.repository = communityRepository;
        this.items = items;
        this.errorViewModel = errorViewModel;
    }

    @Override
    public final DataSource create() {
        DataSource pageSearchDataSource;
        switch (this.mode) {
            case 1:
                pageSearchDataSource = new CommunityDataSource(key, (CommunityRepository) repository, items, errorViewModel);
                // postValue lets create run off the main thread. Observers see the value later,
                // and if several sources are posted before dispatch, only the last one reaches
                // them.
                liveData.postValue(pageSearchDataSource);
                break;
            // The default branch covers mode 0, the page search case.
            default:
                pageSearchDataSource = new PageSearchDataSource(key, (PageRepository) repository, items, errorViewModel);
                liveData.postValue(pageSearchDataSource);
                break;
        }
        return pageSearchDataSource;
    }
}
