package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import fragments.PreviewPersonFragment

// Reads a node whose only content is the PreviewPersonFragment spread.
val previewPersonNodeReader: (ResponseReader) -> PreviewPersonQuery.Node = { reader ->
  PreviewPersonQuery.Node(
    __typename = reader.readString(PreviewPersonQuery.Node.FIELDS[0])!!,
    fragments = PreviewPersonQuery.Node.Fragments(
      previewPersonFragment = reader.readFragment<PreviewPersonFragment>(PreviewPersonQuery.Node.Fragments.FIELDS[0]) { reader ->
        PreviewPersonFragment(reader)
      }!!
    )
  )
    }
