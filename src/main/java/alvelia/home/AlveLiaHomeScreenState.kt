package alvelia.home

import app.result3.Resource

/** What the AlveLia home screen shows: its campaign, or the loading or error state (written from its view model and screen). */
typealias AlveLiaHomeScreenState = Resource<CampaignInfo>
