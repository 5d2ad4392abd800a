package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.category.PersonPreviewFragment

// Reads a node whose only content is the PersonPreviewFragment spread.
val previewPersonNodeReader: (ResponseReader) -> GetPersonsByCatIdAndBusinessIdsQuery.Node = { reader ->
  GetPersonsByCatIdAndBusinessIdsQuery.Node(
    __typename = reader.readString(GetPersonsByCatIdAndBusinessIdsQuery.Node.FIELDS[0])!!,
    fragments = GetPersonsByCatIdAndBusinessIdsQuery.Node.Fragments(
      personPreviewFragment = reader.readFragment<PersonPreviewFragment>(GetPersonsByCatIdAndBusinessIdsQuery.Node.Fragments.FIELDS[0]) { reader ->
        PersonPreviewFragment.parse(reader)
      }!!
    )
  )
    }
