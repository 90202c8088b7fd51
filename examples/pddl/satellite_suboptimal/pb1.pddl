; One satellite turns to five directions in turn: an optimal plan has 13 actions.
(define (problem satellite-suboptimal-1)
  (:domain satellite)
  (:objects sat0 - satellite ins0 - instrument image - mode dir0 dir1 dir2 dir3 dir4 dir5 - direction)
  (:init (on_board ins0 sat0) (power_avail sat0) (pointing sat0 dir0)
    (calibration_target ins0 dir5) (supports ins0 image))
  (:goal (and (have_image dir0 image) (have_image dir1 image) (have_image dir2 image)
    (have_image dir3 image) (have_image dir4 image))))
