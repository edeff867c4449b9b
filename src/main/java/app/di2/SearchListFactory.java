/*
 * Builds a SearchList for a list of contacts supplied by the caller, pairing it with a new
 * SearchMapper and a message repository.
 */
package app.di2;

import java.util.List;

import jl.IoDispatcher;
import app.errors.ErrorViewModel;
import s9.SearchList;
import s9.SearchMapper;
import app.content.ChannelRepository;

public final class SearchListFactory {
    public final FactoryProvider component;

    public SearchListFactory(FactoryProvider component) {
        this.component = component;
    }

    public final SearchList createSearchList(List<app.model.Contact> types) {
        FactoryProvider component = this.component;
        ApplicationComponent appComponent = component.fragmentComponent.appComponent;
        ErrorViewModel errorViewModel = (ErrorViewModel) appComponent.errorViewModelProvider.get();
        IoDispatcher ioDispatcher = (IoDispatcher) appComponent.ioDispatcherProvider.get();
        IoDispatcher cpuDispatcher = (IoDispatcher) appComponent.cpuDispatcherProvider.get();
        // The mapper receives the error view model plus an IO dispatcher and a CPU dispatcher,
        // both typed IoDispatcher, so swapping those two arguments would still compile.
        SearchMapper mapper = new SearchMapper(errorViewModel, ioDispatcher, cpuDispatcher);
        ChannelRepository messageRepo = ApplicationComponent.createMessageRepository(component.appComponent);
        return new SearchList(types, mapper, messageRepo);
    }
}
