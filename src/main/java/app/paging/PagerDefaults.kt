package app.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow

/**
 * The pages of the sources that the factory makes, twenty items a page, two pages at first (written
 * from its callers: the function was missing; its Java form is MediaItemMapper's
 * createMediaPagedListObservable).
 */
fun <T : Any> createPagerWithDefaults(factory: () -> PagingSource<Int, T>): Flow<PagingData<T>> =
    Pager(PagingConfig(20, 20, false, 40), null, factory).flow

/**
 * The same pages for sources keyed by a cursor, as the cursor-paged use cases ask for them (written
 * from their callers: the function was missing).
 */
fun <T : Any> createPager(factory: () -> PagingSource<String, T>): Flow<PagingData<T>> =
    Pager(PagingConfig(20, 20, false, 40), null, factory).flow
