package app.category

import com.apollographql.apollo.api.internal.ResponseReader
internal class FragmentedMediaReader : Function1<ResponseReader, ElasticCategoryArticlePreviewFragment.Availability> {
  /**
   * Returns ElasticCategoryArticlePreviewFragment.Availability, with the fragment parsed by AvailabilityReader. Both
   * the type name and the fragment are required, so a null for either throws.
   */
  public override operator fun invoke(reader: ResponseReader): ElasticCategoryArticlePreviewFragment.Availability = with(reader) { 
 		ElasticCategoryArticlePreviewFragment.Availability(
			__typename = readString(ElasticCategoryArticlePreviewFragment.Availability.FIELDS[0])!!,
			fragments = ElasticCategoryArticlePreviewFragment.Availability.Fragments(
				elasticAvailabilityFragment = readFragment(ElasticCategoryArticlePreviewFragment.Availability.Fragments.FIELDS[0]) { reader ->
					AvailabilityReader.invoke(reader) as ElasticAvailabilityFragment
				}!!
			)
		)
	}
}
