package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.category.FilterFragment

// Builds a FilterFragment from the current response object.
val filterFragmentReader: (ResponseReader) -> FilterFragment = { reader ->
  FilterFragment(reader)
    }
